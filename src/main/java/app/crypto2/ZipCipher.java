/*
 * Keeps a three-int key state that initFromPassword seeds from fixed starting values and then
 * advances once per password character, mixing bytes through a CRC-32 lookup table built once per
 * class. After seeding, nextKeyByte reads a byte from the state without changing it, and only
 * updateKeys advances it. Each instance carries its own key state.
 */
package app.crypto2;

public class ZipCipher
{
    private static final int[] crcTable;
    private final int[] keys;

    public ZipCipher() {
        this.keys = new int[3];
    }

    public void initFromPassword(final char[] password) {
        this.keys[0] = 305419896;
        this.keys[1] = 591751049;
        this.keys[2] = 878082192;
        for (int i = 0; i < password.length; ++i) {
            // Only the low 8 bits of each char count, so chars above 255 lose their high byte.
            this.updateKeys((byte)(password[i] & '\u00ff'));
        }
    }
    
    public void updateKeys(final byte charAt) {
        this.keys[0] = this.crc32Update(this.keys[0], charAt);
        int[] keys = this.keys;
        final int n = 1;
        keys[n] += (this.keys[0] & 0xFF);
        this.keys[1] = this.keys[1] * 134775813 + 1;
        // Only the low byte of keys[1]'s top 8 bits survives the cast, so the arithmetic shift's
        // sign fill does not matter.
        this.keys[2] = this.crc32Update(this.keys[2], (byte)(this.keys[1] >> 24));
    }

    private int crc32Update(final int crc, final byte b) {
        final int i = (crc ^ b) & 0xFF;
        return ZipCipher.crcTable[i] ^ crc >>> 8;
    }
    
    public byte nextKeyByte() {
        final int t = this.keys[2] | 0x2;
        // Uses bits 8 to 15 of the product; repeated calls return the same byte until updateKeys
        // runs.
        return (byte)(t * (t ^ 0x1) >>> 8);
    }
    
    static {
        crcTable = new int[256];
        for (int n = 0; n < 256; ++n) {
            int c = n;
            for (int k = 0; k < 8; ++k) {
                if ((c & 0x1) == 0x1) {
                    c = (0xEDB88320 ^ c >>> 1);
                }
                else {
                    c >>>= 1;
                }
            }
            ZipCipher.crcTable[n] = c;
        }
    }
}
