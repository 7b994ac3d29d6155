package text;

public class TextJoiner {

    /** Joins the texts with "/", e.g. ("cars", "price") gives "cars/price". */
    public static String join(String... texts) {
        return String.join("/", texts);
    }
}
