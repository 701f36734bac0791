/*
 * Checks the text of UnexpectedTokenException: two token subclasses are defined only so their
 * class names show in the message, which names the found token's kind, its text and position, then
 * the expected kinds.
 */
package com.drarovan.ramona.expression.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.drarovan.ramona.expression.scanner.Token;
import org.junit.jupiter.api.Test;

class UnexpectedTokenExceptionTest
{
	/**
	 * Exists only so its class name shows up in the message as "number".
	 */
	static class NumberToken extends Token
	{
		NumberToken(String text, Position position)
		{
			super(text, position);
		}
	}

	static class OperatorToken extends Token
	{
		OperatorToken(String text, Position position)
		{
			super(text, position);
		}
	}

	@Test
	void messageNamesTheFoundTokenAndTheExpectedTypes()
	{
		Token found = new NumberToken("42", new Token.Position(3, 7));
		UnexpectedTokenException e = new UnexpectedTokenException(found, new Class[] { OperatorToken.class, Token.class });
		// NumberToken prints as "number", OperatorToken as "operator" and Token itself as "token",
		// and Position(3, 7) prints as 3:7.
		assertEquals("Unexpected number \"42\" at 3:7, expected operator, token", e.getMessage());
	}
}
