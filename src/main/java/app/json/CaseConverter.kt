package app.json

import java.util.Locale

internal object CaseConverter {
    /**
     * Returns a new string having the first character of the argument as upper case if applicable.
     *
     * @param value the string whose first character is to be uppercased.
     * @return a string having the first character uppercased.
     */
    fun capitalize(value: String): String {
        return if (value.isNotEmpty()) {
            buildString {
                val first = value[0]
                // The default locale decides the titlecase mapping, so output can differ between
                // devices.
                append(if (first.isLowerCase()) first.titlecase(Locale.getDefault()) else first.toString())
                append(value.substring(1))
            }
        } else {
            value
        }
    }

    fun toCamelCase(s: String?): String? {
        // Null gives null; "USER_first_name" becomes "userFirstName", with only the first segment
        // fully lowercased.
        return s?.split("_")
            ?.mapIndexed { index, string -> if (index == 0) string.lowercase(Locale.ROOT) else capitalize(string) }
            ?.joinToString("")
    }
}
