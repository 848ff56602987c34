/*
 * An argument type with no members, so its instances carry no data.
 */
package activity

class ViewModelArgs
