package unnamed;

/**
 * The kinds of token a JSON stream is split into, ending with END_DOCUMENT.
 */
public enum JsonToken {
	
	/**
	 * Indicates the beginning of a new JSON array.
	 */
	BEGIN_ARRAY,
	
	/**
	 * Indicates the end of the current JSON array
	 */
	 END_ARRAY,
	
	/**
	 * Indicates the beginning of a new JSON object
	 */
	BEGIN_OBJECT,
	
	/**
	 * Indicates the end of the cuurent JSON object.
	 */
	 END_OBJECT,
	
	/**
	 * Indicates the name of a JSON property within an object.
	 */
	NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT;
}
