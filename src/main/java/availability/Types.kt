/*
 * Keeps the three collaborators that GooglePayRepositoryFactory supplies, unchanged.
 */
package availability

import android.content.Context
import common.ProductUsage
import network.Retry

class GooglePayRepository(val context: Context, val productUsage: ProductUsage, val retry: Retry)
