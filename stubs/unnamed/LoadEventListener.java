// Stand-in for the ad SDK's listener of an ad's load events.
package unnamed;

public interface LoadEventListener {
}
