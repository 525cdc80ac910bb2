package g.c.a;

import java.util.List;

/**
 * Stand-in callback of a runtime-permission helper that Maven Central does not serve: hears which
 * of the asked permissions are granted and whether all of them are.
 */
public interface e_2 {
    void a(List<String> granted, boolean all);
}
