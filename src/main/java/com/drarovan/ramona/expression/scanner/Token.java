/*
 * Pairs a token's text with its line and column. The type name is derived from a class, not
 * stored.
 */
package com.drarovan.ramona.expression.scanner;

/**
 * A piece of scanned expression text. Its type name comes from its class: NumberToken is "number".
 */
public class Token
{
	private final String text;
	private final Position position;



	public Token(final String text, final Position position)
	{
		this.text = text;
		this.position = position;
	}



	public static String getTypeName(final Class type)
	{
		final String name = type.getSimpleName();
		// The length check keeps a class named just Token from becoming an empty name; it falls
		// through to "token". OperatorToken, for example, becomes "operator".
		if (name.endsWith("Token") && name.length() > "Token".length()) {
			return name.substring(0, name.length() - "Token".length()).toLowerCase();
		}
		return name.toLowerCase();
	}



	public String getText()
	{
		return this.text;
	}



	public Position getPosition()
	{
		return this.position;
	}



	public record Position(int line, int column)
	{
		@Override
		public String toString()
		{
			// Prints as line:column, for example 3:14.
			return this.line + ":" + this.column;
		}
	}
}
