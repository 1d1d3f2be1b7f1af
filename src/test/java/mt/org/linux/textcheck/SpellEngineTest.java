/*
 * Checks that check returns the engine's misspellings minus words passed to ignoreWord, with
 * position, length and toString.
 */
package mt.org.linux.textcheck;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Locale;

import org.junit.Test;

public class SpellEngineTest
{
    @Test
    public void checkGivesMisspellingsLessIgnoredWords() throws Exception
    {
        EngineFactory.registerConfiguration( new TestEngines.Spell( "en", Locale.ENGLISH ) );
        SpellEngine engine = (SpellEngine) EngineFactory.getSpellEngineConfiguration( Locale.UK )
                .getEngineInstance( );
        engine.ignoreWord( "teh" );

        // cst starts at 4 and xy at 23; teh is ignored, leaving two results whose toString is the
        // word, a newline and tab, then its same-length suggestions.
        List mistakes = engine.check( "the cst sat on teh mat xy" );

        assertEquals( 2, mistakes.size( ) );
        Misspelling first = (Misspelling) mistakes.get( 0 );
        assertEquals( 4, first.getPosition( ) );
        assertEquals( 3, first.getLength( ) );
        assertEquals( "cst\n\t the cat sat mat", first.toString( ) );
        assertEquals( "xy\n\t on", mistakes.get( 1 ).toString( ) );
    }
}
