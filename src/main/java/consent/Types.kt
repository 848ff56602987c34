/*
 * Consent types: a stateless status, a store that holds the Application, and a module that makes
 * new statuses.
 */
package consent

import android.app.Application

class ConsentStatus

class ConsentStore(val application: Application)

class ConsentModule {
    fun provideConsentStatus() = ConsentStatus()
}
