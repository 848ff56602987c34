/*
 * Card value types; brand and funding hold no state of their own.
 */
package cards

class CardBrand

class CardFunding

class CardHandler(val cardBrand: CardBrand, val cardFunding: CardFunding)
