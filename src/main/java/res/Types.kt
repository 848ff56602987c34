/*
 * Keeps the Context it is built with as a read-only property.
 */
package res

import android.content.Context

class ErrorReporter(val context: Context)
