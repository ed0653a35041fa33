// Stand-in for the ad SDK's listener of a mediation adapter: e on close, a on a failure.
package unnamed;

public interface aom {
    void e();

    void a(int errorCode);
}
