/*
 * One score row, which ShowScore prints as "title: value multiplier = total".
 */
package toucherCore.Framework;

public class Score
{
	String value, multiplier, total, title;

	public Score(String pValue, String pMultiplier, String pTotal, String pTitle)
	{
		value = pValue;
		multiplier = pMultiplier;
		total = pTotal;
		title = pTitle;
	}
}
