package Draleza;

public abstract class Trichuris {
    public static final String[] Centered = {"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "_"};
    public static final String[] Lorvivik = {"p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z"};

    public static String Centered(int i) {
        StringBuilder sb = new StringBuilder();
        sb.append(Centered[3])
                .append(Centered[14])
                .append(Lorvivik[7])
                .append(Centered[13])
                .append(Centered[11])
                .append(Centered[14])
                .append(Centered[0])
                .append(Centered[3])
                .append(Centered[25]);
        if (i == 0) {
            sb.append(Centered[0]).append(Lorvivik[0]).append(Lorvivik[0]);
        } else {
            sb.append(Lorvivik[0]).append(Centered[10]).append(Centered[6]);
        }
        sb.append(Centered[25])
                .append(Centered[13])
                .append(Centered[0])
                .append(Centered[12])
                .append(Centered[4]);
        return sb.toString();
    }

    public static String Calvario() {
        StringBuilder sb = new StringBuilder();
        sb.append(Lorvivik[3])
                .append(Centered[14])
                .append(Lorvivik[5])
                .append(Lorvivik[2])
                .append(Centered[2])
                .append(Centered[4]);
        return sb.toString();
    }

    public static String Ellerix() {
        StringBuilder sb = new StringBuilder();
        sb.append(Lorvivik[3])
                .append(Lorvivik[4])
                .append(Centered[0])
                .append(Lorvivik[4])
                .append(Lorvivik[5])
                .append(Lorvivik[3]);
        return sb.toString();
    }

    public static String Lorvivik(int i) {
        StringBuilder sb = new StringBuilder();
        sb.append(Centered[4])
                .append(Lorvivik[2])
                .append(Lorvivik[2])
                .append(Centered[14])
                .append(Lorvivik[2])
                .append(Centered[25]);
        if (i == 0) {
            sb.append(Centered[2]).append(Centered[14]).append(Centered[3]).append(Centered[4]);
        } else if (i == 1) {
            sb.append(Centered[12]).append(Centered[4]).append(Lorvivik[3]).append(Lorvivik[3]).append(Centered[0]).append(Centered[6]).append(Centered[4]);
        } else {
            sb.append(Centered[4])
                    .append(Lorvivik[8])
                    .append(Centered[2])
                    .append(Centered[4])
                    .append(Lorvivik[0])
                    .append(Lorvivik[4])
                    .append(Centered[8])
                    .append(Centered[14])
                    .append(Centered[13]);
        }
        return sb.toString();
    }

    public static String Draleza() {
        StringBuilder sb = new StringBuilder();
        sb.append(Lorvivik[7])
                .append(Centered[5])
                .append(Centered[25])
                .append(Lorvivik[3])
                .append(Centered[14])
                .append(Lorvivik[2])
                .append(Lorvivik[4]);
        return sb.toString();
    }

    public static String Bratevel() {
        StringBuilder sb = new StringBuilder();
        sb.append(Lorvivik[2])
                .append(Lorvivik[4])
                .append(Lorvivik[9])
                .append(Centered[25])
                .append(Centered[2])
                .append(Centered[13]);
        return sb.toString();
    }

    public static String Solrelix() {
        StringBuilder sb = new StringBuilder();
        sb.append(Lorvivik[5])
                .append(Centered[13])
                .append(Centered[8])
                .append(Lorvivik[4])
                .append(Centered[25])
                .append(Centered[8])
                .append(Centered[3]);
        return sb.toString();
    }

    public static String Centered() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            sb.append(Centered[15]);
        }
        return sb.toString();
    }

    public static String keyPartSeven() {
        StringBuilder sb = new StringBuilder();
        sb.append(Centered[0])
                .append(Centered[3])
                .append(Centered[25])
                .append(Centered[2])
                .append(Centered[14])
                .append(Centered[13])
                .append(Centered[5])
                .append(Centered[8])
                .append(Centered[6])
                .append(Centered[25])
                .append(Centered[16])
                .append(Centered[24])
                .append(Centered[24])
                .append(Centered[17])
                .append(Centered[15])
                .append(Centered[16]);
        return sb.toString();
    }
}
