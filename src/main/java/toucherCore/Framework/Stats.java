/*
 * Keeps named integer stats in insertion order, each with a floor, a critical threshold and a
 * display flag; TouchBase adjusts and prints them per event.
 */
package toucherCore.Framework;

import java.util.LinkedHashMap;

public class Stats
{
	public class Stat
	{
		public int value;
		int min, critical;
		boolean shown;
	}

	LinkedHashMap<String, Stat> map = new LinkedHashMap<>();

	public void Clear()
	{
		map.clear();
	}

	/**
	 * Only value, shown, min and critical are stored, and a repeated name replaces the earlier
	 * stat.
	 */
	public void AddStat(String pName, int pValue, boolean pFlag1, boolean pFlag2, boolean pShown, boolean pFlag4, int pMin, int pCritical)
	{
		Stat s = new Stat();
		s.value = pValue;
		s.shown = pShown;
		s.min = pMin;
		s.critical = pCritical;
		map.put(pName, s);
	}

	public Stat GetStat(String pName)
	{
		return map.get(pName);
	}

	public boolean InCriticalState(String pName)
	{
		// An unknown name makes GetStat return null and this throw.
		return GetStat(pName).value <= GetStat(pName).critical;
	}
}
