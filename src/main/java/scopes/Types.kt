/*
 * Declares an empty StateHolder class with no state or behaviour.
 */
package scopes

class StateHolder
