// Stand-in for the lifecycle library's saved state handle, under a name no registry serves.
package androidx.lifecycle;

public class y_2 {
}
