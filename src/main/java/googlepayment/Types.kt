/*
 * Keeps the two values GooglePayHandlerFactory resolves and does nothing else.
 */
package googlepayment

import res.ErrorReporter
import work.GooglePayFactoryHolder

class GooglePayHandler(
    val googlePayFactory: GooglePayFactoryHolder,
    val errorReporter: ErrorReporter
)
