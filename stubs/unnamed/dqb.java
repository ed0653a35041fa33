// Stand-in for the ad SDK's message base class, which serializes a message with i().
package unnamed;

public abstract class dqb implements drj {
    public abstract byte[] i();
}
