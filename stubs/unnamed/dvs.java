// Stand-in for the ad SDK's hybrid encrypter slot: a, when set, encrypts a signal for a context.
package unnamed;

import java.security.GeneralSecurityException;

public abstract class dvs {
    public static dvs a;

    public abstract byte[] a(byte[] plaintext, byte[] context) throws GeneralSecurityException;
}
