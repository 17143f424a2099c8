package tallavo.liveresults;

/**
 * Class for all statistics information retrieved for a given competition
 */
public class StatisticInfo {
	/**
	 * All values are kept as display strings, not numbers.
	 */
	private String speed1stRoundAverage;
	private String speed1stRoundMax;
	private String speed1stRoundMin;
	
	private String speed2ndRoundAverage;
	private String speed2ndRoundMax;
	private String speed2ndRoundMin;

	private String longestJump1stRound;
	private String longestJump2ndRound;

	private String shortestJump1stRound;
	private String shortestJump2ndRound;
	
	/**
	 * Every field starts as an empty string, never null, so a getter whose value was never set
	 * returns "".
	 */
	public StatisticInfo() {
		speed1stRoundAverage = "";
		speed1stRoundMax = "";
		speed1stRoundMin = "";
		
		speed2ndRoundAverage = "";
		speed2ndRoundMax = "";
		speed2ndRoundMin = "";

		longestJump1stRound = "";
		longestJump2ndRound = "";
		
		shortestJump1stRound = "";
		shortestJump2ndRound = "";
	}
	
	/**
	 * @return the speed1stRoundAverage
	 */
	public String getSpeed1stRoundAverage() {
		return speed1stRoundAverage;
	}
	
	/**
	 * @param speed1stRoundAverage the speed1stRoundAverage to set
	 */
	public void setSpeed1stRoundAverage(String speed1stRoundAverage) {
		this.speed1stRoundAverage = speed1stRoundAverage;
	}
	
	/**
	 * @return the speed1stRoundMax
	 */
	public String getSpeed1stRoundMax() {
		return speed1stRoundMax;
	}
	
	/**
	 * @param speed1stRoundMax the speed1stRoundMax to set
	 */
	public void setSpeed1stRoundMax(String speed1stRoundMax) {
		this.speed1stRoundMax = speed1stRoundMax;
	}
	
	/**
	 * @return the speed1stRoundMin
	 */
	public String getSpeed1stRoundMin() {
		return speed1stRoundMin;
	}
	
	/**
	 * @param speed1stRoundMin the speed1stRoundMin to set
	 */
	public void setSpeed1stRoundMin(String speed1stRoundMin) {
		this.speed1stRoundMin = speed1stRoundMin;
	}
	
	/**
	 * @return the speed2ndRoundAverage
	 */
	public String getSpeed2ndRoundAverage() {
		return speed2ndRoundAverage;
	}
	
	/**
	 * @param speed2ndRoundAverage the speed2ndRoundAverage to set
	 */
	public void setSpeed2ndRoundAverage(String speed2ndRoundAverage) {
		this.speed2ndRoundAverage = speed2ndRoundAverage;
	}
	
	/**
	 * @return the speed2ndRoundMax
	 */
	public String getSpeed2ndRoundMax() {
		return speed2ndRoundMax;
	}
	
	/**
	 * @param speed2ndRoundMax the speed2ndRoundMax to set
	 */
	public void setSpeed2ndRoundMax(String speed2ndRoundMax) {
		this.speed2ndRoundMax = speed2ndRoundMax;
	}
	
	/**
	 * @return the speed2ndRoundMin
	 */
	public String getSpeed2ndRoundMin() {
		return speed2ndRoundMin;
	}
	
	/**
	 * @param speed2ndRoundMin the speed2ndRoundMin to set
	 */
	public void setSpeed2ndRoundMin(String speed2ndRoundMin) {
		this.speed2ndRoundMin = speed2ndRoundMin;
	}
	
	/**
	 * @return the longestJump1stRound
	 */
	public String getLongestJump1stRound() {
		return longestJump1stRound;
	}
	
	/**
	 * @param longestJump1stRound the longestJump1stRound to set
	 */
	public void setLongestJump1stRound(String longestJump1stRound) {
		this.longestJump1stRound = longestJump1stRound;
	}
	
	/**
	 * @return the longestJump2ndRound
	 */
	public String getLongestJump2ndRound() {
		return longestJump2ndRound;
	}
	
	/**
	 * @param longestJump2ndRound the longestJump2ndRound to set
	 */
	public void setLongestJump2ndRound(String longestJump2ndRound) {
		this.longestJump2ndRound = longestJump2ndRound;
	}
	
	/**
	 * @return the shortestJump1stRound
	 */
	public String getShortestJump1stRound() {
		return shortestJump1stRound;
	}
	
	/**
	 * @param shortestJump1stRound the shortestJump1stRound to set
	 */
	public void setShortestJump1stRound(String shortestJump1stRound) {
		this.shortestJump1stRound = shortestJump1stRound;
	}
	
	/**
	 * @return the shortestJump2ndRound
	 */
	public String getShortestJump2ndRound() {
		return shortestJump2ndRound;
	}
	
	/**
	 * @param shortestJump2ndRound the shortestJump2ndRound to set
	 */
	public void setShortestJump2ndRound(String shortestJump2ndRound) {
		this.shortestJump2ndRound = shortestJump2ndRound;
	}	
}
