// Stand-in for the lifecycle library's view model store owner, under a name no registry serves.
package androidx.lifecycle;

public interface V_2 {
}
