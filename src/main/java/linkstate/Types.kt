/*
 * Holds one SheetComponentHolder and adds no behaviour.
 */
package linkstate

import sheet.SheetComponentHolder

class LinkState(val sheetComponentHolder: SheetComponentHolder)
