/*
 * A memberless type, so its instances differ only by identity.
 */
package cardscan

class CardScan
