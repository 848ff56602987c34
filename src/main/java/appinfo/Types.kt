/*
 * Holds the package info and locale that AppInfoFactory reads together.
 */
package appinfo

import android.content.pm.PackageInfo
import java.util.Locale

class AppInfo(val packageInfo: PackageInfo, val locale: Locale)
