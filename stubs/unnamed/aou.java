// Stand-in for the ad SDK's content native ad mapper.
package unnamed;

public interface aou {
}
