package Calvario;

public abstract class Ellerix_2 {

    /**
     * One Solrelix_2 instance, created when the class loads and shared through this static field.
     */
    public static final Solrelix_2 Centered = new Solrelix_2();

}
