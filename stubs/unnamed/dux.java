// Stand-in for the ad SDK's factory of provided instances.
package unnamed;

public interface dux {
    Object create();
}
