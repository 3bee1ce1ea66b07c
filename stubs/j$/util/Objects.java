// Stand-in for the j$.util.Objects of Android's desugared library, which is not on Maven Central.
package j$.util;

public final class Objects {
    public static <T> T requireNonNull(T object) {
        return java.util.Objects.requireNonNull(object);
    }
}
