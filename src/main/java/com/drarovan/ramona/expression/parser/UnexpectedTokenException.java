/*
 * Reports a token the parser did not expect, holding that token and at least one accepted token
 * class, which getMessageArgs formats into message arguments.
 */
package com.drarovan.ramona.expression.parser;

import com.drarovan.ramona.expression.scanner.Token;

import unnamed.AssertUtil;

public class UnexpectedTokenException extends ExpressionParserException
{
	private final Token token;
	private final Class[] expectedTypes;



	public UnexpectedTokenException(final Token token, final Class[] expectedTypes)
	{
		assert AssertUtil.check(token != null);
		assert AssertUtil.check(expectedTypes != null);
		assert AssertUtil.check(expectedTypes.length >= 1);
		this.token = token;
		this.expectedTypes = expectedTypes;
	}



	public UnexpectedTokenException(final Token token, final Class expectedType)
	{
		// Wraps the single class in a one-element array, which meets the other constructor's
		// length check.
		this(token, new Class[] { expectedType });
	}



	@Override
	protected Object[] getMessageArgs()
	{
		final StringBuilder s = new StringBuilder();

		// Joins the type names with ", " between entries, so two expected classes give "first,
		// second".
		for (int i = 0; i < this.expectedTypes.length; i++) {
			final Class expectedType = this.expectedTypes[i];
			if (i > 0) {
				s.append(", ");
			}
			s.append(Token.getTypeName(expectedType));
		}

		// Arguments in order: the found token's type name, its text, its position, then the joined
		// expected names.
		return new Object[] {
			Token.getTypeName(this.token.getClass()),
			this.token.getText(),
			this.token.getPosition().toString(),
			s.toString(),
		};
	}
}
