// Stand-in for the ad SDK's handle of an adapter in its callbacks.
package unnamed;

public interface AdapterHandle {
}
