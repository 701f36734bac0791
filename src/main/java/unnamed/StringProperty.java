package unnamed;

/**
 * StringField under another name; every argument passes straight through.
 */
public class StringProperty extends StringField {

	public StringProperty(String name, int id, CoreDescriptor owner, String defaultValue, Object format, int minLength, int maxLength, int flags) {
		super(name, id, owner, defaultValue, format, minLength, maxLength, flags);
	}
}
