/*
 * Tests SignalEncryptor.encrypt, which gives the encoded message as URL-safe Base64: with epg.bE.a
 * on, the payload is split into chunks followed by an MD5 digest, and otherwise it is passed to
 * the encrypter held in dvs.a.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.android.gms.internal.ads.zzbo;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import org.junit.After;
import org.junit.Test;

public class SignalEncryptorTest {
    /**
     * Overrides i() so the payload is exactly the given bytes.
     */
    private static zzbo.zza signal(byte[] bytes) {
        return new zzbo.zza() {
            @Override
            public byte[] i() {
                return bytes;
            }
        };
    }

    private static byte[] encrypt(byte[] bytes, String key) throws Exception {
        return Base64.getUrlDecoder().decode(SignalEncryptor.encrypt(signal(bytes), key));
    }

    @After
    public void reset() {
        // Both are static, so they are cleared after each test.
        dvs.a = null;
        epg.bE.a = false;
    }

    @Test
    public void chunkedEncryptionCarriesOneBlockPerChunkAndTheDigest() throws Exception {
        epg.bE.a = true;
        byte[] in = new byte[600];
        Arrays.fill(in, (byte) 7);
        byte[] out = encrypt(in, "key");
        // Chunks of 255, 255 and 90 bytes each become a 256-byte block (tag and length before each).
        assertEquals(3 * 261 + 21, out.length);
        // The last 21 bytes are the digest's tag, 4-byte length and 16-byte MD5 of the whole
        // input.
        assertArrayEquals(MessageDigest.getInstance("MD5").digest(in), Arrays.copyOfRange(out, out.length - 16, out.length));
        // An empty payload becomes one hashed size-fail block.
        assertEquals(256, encrypt(new byte[0], null).length);
    }

    @Test
    public void hybridEncryptionNeedsAnEncrypterAndPassesTheKey() throws Exception {
        // With the flag off and no encrypter set, encrypt throws GeneralSecurityException.
        assertThrows(GeneralSecurityException.class, () -> encrypt(new byte[] {1}, "k"));
        byte[][] seen = new byte[2][];
        dvs.a = new dvs() {
            @Override
            public byte[] a(byte[] plaintext, byte[] context) {
                seen[0] = plaintext;
                seen[1] = context;
                return new byte[] {9, 8};
            }
        };
        byte[] out = encrypt(new byte[] {1, 2}, null);
        assertArrayEquals(new byte[] {1, 2}, seen[0]);
        // A null key reaches the encrypter as an empty context.
        assertArrayEquals(new byte[0], seen[1]);
        // The ciphertext follows a 5-byte header: a tag byte and a 4-byte length.
        assertArrayEquals(new byte[] {9, 8}, Arrays.copyOfRange(out, 5, 7));
    }
}
