package cup.util;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

// ******************************************************************************
//
//
// This class is used to store points information elements into either rank,
// or points.
// This class has only convenience functions to read out and store values.
//
// ******************************************************************************
//
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class PointsUnit {

   // XML-stored elements
   @XmlElement
   private int rank;       // this is the rank of the cup result
   /**
    * With field access both ints are written to XML; the no-argument constructor is needed for
    * unmarshalling.
    */
   @XmlElement
   private int points;    // these are the points given for the rank

   // ***************************************************************************
   //
   // Constructors.
   //
   // ***************************************************************************
   //
   public PointsUnit() {

      rank = 0;
      points = 0;
   }


   /**
    * No range check: any rank and points, including zero or negative, are stored as given.
    */
   public PointsUnit(int irank, int ipoints) {

      rank = irank;
      points = ipoints;
   }

   // ***************************************************************************
   //
   // Read out functions.
   //
   // ***************************************************************************
   //
   public int getRank() {

      return rank;
   }


   public int getPoints() {

      return points;
   }


   /**
    * Gives the decimal text, for example rank 3 becomes "3".
    */
   public String rankToString() {

      return Integer.toString(rank);
   }


   public String pointsToString() {

      return Integer.toString(points);
   }

   
   // ***************************************************************************
   //
   // Store functions.
   //
   // ***************************************************************************
   //
   public void setRank(int irank) {

      this.rank = irank;
   }

   
   public void setPoints(int ipoints) {

      this.points = ipoints;
   }

   
}
