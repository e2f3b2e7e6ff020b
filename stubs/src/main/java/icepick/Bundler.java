// Stand-in for Icepick's Bundler (frankiesardo/icepick): the type of a custom field writer that a
// generated $$Icepick class may register; the app registers none.
package icepick;

public interface Bundler<T> {
}
