/*
 * Checks HyphEngine.toWords through the test Hyphenator and the soft-hyphen rendering of
 * HyphenatedWord.
 */
package mt.org.linux.textcheck;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Locale;

import org.junit.Test;

public class HyphEngineTest
{
    @Test
    public void toWordsSkipsSoftHyphensAndDropsOneLetterRuns() throws Exception
    {
        Engine engine = new TestEngines.Hyph( "en", Locale.ENGLISH ).getEngineInstance( );

        List words = engine.check( "a cat-dog hy\u00ADphen, end" );

        assertEquals( "[[cat=cat], [dog=dog], [hyphen=hyphen], [end=end]]", words.toString( ) );
        HyphenatedWord hyphen = (HyphenatedWord) words.get( 2 );
        // In the checked text the word starts at 10; its length 6 leaves out the soft hyphen,
        // which still counts toward later offsets, putting end at 19.
        assertEquals( 10, hyphen.getPosition( ) );
        assertEquals( 6, hyphen.getLength( ) );
        assertEquals( 19, ( (HyphenatedWord) words.get( 3 ) ).getPosition( ) );
    }

    @Test
    public void getHyphenatedInsertsSoftHyphens()
    {
        HyphenatedWord word = new HyphenatedWord( 0, "hyphenation" );
        // Each position is the number of letters before a soft hyphen.
        word.setHyphenPositions( new int[] { 2, 6, 7 } );

        assertEquals( "hy\u00ADphen\u00ADa\u00ADtion", word.getHyphenated( ) );
    }
}
