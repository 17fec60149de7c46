/*
 * An immutable value type wrapping a non-null encoding name. Two instances are equal exactly when
 * their names are equal, and hashCode agrees with that.
 */
package unnamed;

public final class Encoding2 {
    public final String name;

    public Encoding2(String name) {
        // Null is rejected up front, so equals and hashCode can call methods on name without a
        // null check.
        if (name == null) throw new NullPointerException("name is null");

        this.name = name;
    }

    public static Encoding2 of(String name) {
        return new Encoding2(name);
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Encoding2)) return false;

        Encoding2 encoding = (Encoding2) o;

        return name.equals(encoding.name);
    }

    @Override
    public int hashCode() {
        // XOR with a constant keeps equal names at equal hashes, so Encoding2 works as a HashMap
        // or HashSet key.
        return name.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return "Encoding{"
                + "name=\"" + name + "\""
                + "}";
    }

}
