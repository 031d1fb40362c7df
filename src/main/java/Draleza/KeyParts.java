/*
 * Builds fixed strings at run time by appending one-character entries of two shared arrays in a
 * set order. Each method returns equal text on every call unless an array element is changed.
 * FbConfigRequest and FbConfigCallback also index ALNUM directly to build their own keys, so
 * moving an entry changes their output too. The methods that take an int choose one of several
 * endings by its value; the others take no input.
 */
package Draleza;

public abstract class KeyParts {
    /**
     * Twenty-six entries, indices 0 to 25. The array reference is final but its elements can still
     * be reassigned, and any such write changes every string built afterwards.
     */
    public static final String[] ALNUM = {"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "_"};
    /**
     * Eleven entries, indices 0 to 10. An index outside either array's range throws
     * ArrayIndexOutOfBoundsException when the method runs, not at load time.
     */
    public static final String[] LOWER = {"p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z"};

    /**
     * A nine-character start, a three-character middle chosen by i, and a five-character end, so
     * always 17 characters.
     */
    public static String variantKey(int i) {
        StringBuilder sb = new StringBuilder();
        sb.append(ALNUM[3])
                .append(ALNUM[14])
                .append(LOWER[7])
                .append(ALNUM[13])
                .append(ALNUM[11])
                .append(ALNUM[14])
                .append(ALNUM[0])
                .append(ALNUM[3])
                .append(ALNUM[25]);
        // Only i equal to 0 takes this middle; any other value, negative ones included, takes the
        // else branch.
        if (i == 0) {
            sb.append(ALNUM[0]).append(LOWER[0]).append(LOWER[0]);
        } else {
            sb.append(LOWER[0]).append(ALNUM[10]).append(ALNUM[6]);
        }
        sb.append(ALNUM[25])
                .append(ALNUM[13])
                .append(ALNUM[0])
                .append(ALNUM[12])
                .append(ALNUM[4]);
        return sb.toString();
    }

    /**
     * Six appends give a six-character result; each call builds a new String, so results are equal
     * but not the same instance.
     */
    public static String keyPartOne() {
        StringBuilder sb = new StringBuilder();
        sb.append(LOWER[3])
                .append(ALNUM[14])
                .append(LOWER[5])
                .append(LOWER[2])
                .append(ALNUM[2])
                .append(ALNUM[4]);
        return sb.toString();
    }

    public static String keyPartTwo() {
        StringBuilder sb = new StringBuilder();
        sb.append(LOWER[3])
                .append(LOWER[4])
                .append(ALNUM[0])
                .append(LOWER[4])
                .append(LOWER[5])
                .append(LOWER[3]);
        return sb.toString();
    }

    /**
     * All cases share the six-character start. The ending depends on i: 0 adds four characters for
     * 10 in total, 1 adds seven for 13, and any other value adds nine for 15.
     */
    public static String keyPartThree(int i) {
        StringBuilder sb = new StringBuilder();
        sb.append(ALNUM[4])
                .append(LOWER[2])
                .append(LOWER[2])
                .append(ALNUM[14])
                .append(LOWER[2])
                .append(ALNUM[25]);
        if (i == 0) {
            sb.append(ALNUM[2]).append(ALNUM[14]).append(ALNUM[3]).append(ALNUM[4]);
        } else if (i == 1) {
            sb.append(ALNUM[12]).append(ALNUM[4]).append(LOWER[3]).append(LOWER[3]).append(ALNUM[0]).append(ALNUM[6]).append(ALNUM[4]);
        } else {
            sb.append(ALNUM[4])
                    .append(LOWER[8])
                    .append(ALNUM[2])
                    .append(ALNUM[4])
                    .append(LOWER[0])
                    .append(LOWER[4])
                    .append(ALNUM[8])
                    .append(ALNUM[14])
                    .append(ALNUM[13]);
        }
        return sb.toString();
    }

    public static String keyPartFour() {
        StringBuilder sb = new StringBuilder();
        sb.append(LOWER[7])
                .append(ALNUM[5])
                .append(ALNUM[25])
                .append(LOWER[3])
                .append(ALNUM[14])
                .append(LOWER[2])
                .append(LOWER[4]);
        return sb.toString();
    }

    public static String keyPartFive() {
        StringBuilder sb = new StringBuilder();
        sb.append(LOWER[2])
                .append(LOWER[4])
                .append(LOWER[9])
                .append(ALNUM[25])
                .append(ALNUM[2])
                .append(ALNUM[13]);
        return sb.toString();
    }

    public static String keyPartSix() {
        StringBuilder sb = new StringBuilder();
        sb.append(LOWER[5])
                .append(ALNUM[13])
                .append(ALNUM[8])
                .append(LOWER[4])
                .append(ALNUM[25])
                .append(ALNUM[8])
                .append(ALNUM[3]);
        return sb.toString();
    }

    /**
     * Appends the same entry sixteen times, so the result is always 16 characters long.
     * FbConfigRequest passes it as the third argument to Draleza.CryptoUtils.encrypt.
     */
    public static String paddingKey() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            sb.append(ALNUM[15]);
        }
        return sb.toString();
    }

    /**
     * Sixteen appends, all from ALNUM, so the result is 16 characters long.
     */
    public static String keyPartSeven() {
        StringBuilder sb = new StringBuilder();
        sb.append(ALNUM[0])
                .append(ALNUM[3])
                .append(ALNUM[25])
                .append(ALNUM[2])
                .append(ALNUM[14])
                .append(ALNUM[13])
                .append(ALNUM[5])
                .append(ALNUM[8])
                .append(ALNUM[6])
                .append(ALNUM[25])
                .append(ALNUM[16])
                .append(ALNUM[24])
                .append(ALNUM[24])
                .append(ALNUM[17])
                .append(ALNUM[15])
                .append(ALNUM[16]);
        return sb.toString();
    }
}
