// Stand-in for the ad SDK's ad listener under the name some screens give it; AdListener holds it.
package unnamed;

public abstract class AdEventListener extends AdListener {
}
