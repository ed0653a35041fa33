// Stand-in for the ad SDK's pair of an adapter b and its listener c, for the adapter named a.
package unnamed;

public final class ckp<AdapterT, ListenerT> {
    public final String a;
    public final AdapterT b;
    public final ListenerT c;

    public ckp(AdapterT adapter, ListenerT listener, String adapterName) {
        this.a = adapterName;
        this.b = adapter;
        this.c = listener;
    }
}
