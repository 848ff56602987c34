/*
 * A memberless type that TimeSourceFactory makes fresh on every get().
 */
package clock

class TimeSource
