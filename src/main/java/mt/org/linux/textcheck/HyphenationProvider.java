package mt.org.linux.textcheck;

/** Value object that represents a word that can be hyphenated.
 * getHyphenPositions() returns positions after which a hyphen should
 * ("may") be inserted. No positive results for a word means that there
 * is no hyphens in it
 *  
 */
public interface HyphenationProvider
{
    /** Returns numeric positions in the text after which the hyphen should be
     * inserted
     * @return positions after which the hyphens should be inserted
     * @see mt.org.linux.textcheck.HyphenatedWord#getHyphenated()
     */
    int[] getHyphenPositions();
}
