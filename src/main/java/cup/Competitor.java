/*
 * Common contract for a result row, implemented by CupCompetitor: name, team, nationality, rank,
 * serie, per-column cell text, and the cup discard and counting states.
 */
package cup;

public interface Competitor {
	public abstract void setName(String iname);
	
	public abstract String getName();
	
	public abstract void setTeam(String iteam);
	
	public abstract String getTeam();

	public abstract void setNationality(String icountry);
	
	public abstract String getNationality();

	public abstract void setRank(int irank);

	public abstract int getRank();

	public abstract void setSerie(CupSerie iserie);
	
	public abstract CupSerie getSerie();
	
	public abstract String get(int columnIndex, int competitionOrderID, SportType sport);
	
	public abstract boolean isDiscardedInCup();

	public abstract boolean isCountedToCup();
}
