package unnamed;

public final class LongHashCombiner {
    private LongHashCombiner() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
