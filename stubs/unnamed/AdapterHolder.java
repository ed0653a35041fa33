// Stand-in for the ad SDK's holder of an adapter, its listener and its class name.
package unnamed;

public final class AdapterHolder<AdapterT, ListenerT> {
    public final AdapterT adapter;
    public final ListenerT listener;
    public final String adapterClassName;

    public AdapterHolder(AdapterT adapter, ListenerT listener, String adapterClassName) {
        this.adapter = adapter;
        this.listener = listener;
        this.adapterClassName = adapterClassName;
    }
}
