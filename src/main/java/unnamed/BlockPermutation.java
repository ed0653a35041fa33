package unnamed;

/** One round of SignalEncryptor's block cipher, from a block into out. */
interface BlockPermutation {
    void permute(byte[] block, byte[] out);
}
