/*
 * Registers a word-list spell configuration with EngineFactory, fetches the spell configuration
 * the factory picks for Locale.UK, and runs its engine over the command-line words joined by
 * spaces, printing each misspelling. WordListEngine cuts the text into runs of letters and wraps
 * every run missing from WORDS in a WordMisspelling, whose suggestions come from the same list
 * through distance.
 */
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import mt.org.linux.textcheck.Engine;
import mt.org.linux.textcheck.EngineException;
import mt.org.linux.textcheck.EngineFactory;
import mt.org.linux.textcheck.Misspelling;
import mt.org.linux.textcheck.SpellEngine;
import mt.org.linux.textcheck.SpellEngineConfiguration;

/**
 * The caller's part of a spell check: a small word-list speller, registered with EngineFactory,
 * found again by locale and run on the command line's words.
 */
public class SpellExample
{
    /**
     * Lowercase only: words are lowercased before every comparison with this list.
     */
    static final List WORDS = Arrays.asList( new String[] {
        "a", "check", "checks", "engine", "find", "its", "mistakes", "spell", "spelling",
        "text", "the", "this", "word", "words" } );

    static class WordListConfiguration extends SpellEngineConfiguration
    {
        WordListConfiguration()
        {
            super( "wordlist", "en" );
        }

        public Locale getLocale()
        {
            return Locale.ENGLISH;
        }

        public Engine getEngineInstance() throws EngineException
        {
            return new WordListEngine( this );
        }
    }

    static class WordListEngine extends SpellEngine
    {
        WordListEngine( SpellEngineConfiguration conf ) throws EngineException
        {
            super( conf );
        }

        protected List doCheck( String text )
        {
            ArrayList mistakes = new ArrayList( );
            int start = -1;
            // Runs one step past the end so a word that ends the text is closed like any other;
            // for "spel" the run is cut at i = 4.
            for ( int i = 0; i <= text.length( ); i++ )
            {
                boolean letter = i < text.length( ) && Character.isLetter( text.charAt( i ) );
                if ( letter && start < 0 )
                    start = i;
                if ( !letter && start >= 0 )
                {
                    String word = text.substring( start, i );
                    // Case is ignored here but the reported word keeps its own; a digit or
                    // apostrophe ends a run, so "don't" becomes "don" and "t".
                    if ( !WORDS.contains( word.toLowerCase( ) ) )
                        mistakes.add( new WordMisspelling( word, start ) );
                    start = -1;
                }
            }
            return mistakes;
        }

        public String getEngineCode()
        {
            return "wordlist";
        }
    }

    /** Suggests the known words at most one edit away. */
    static class WordMisspelling extends Misspelling
    {
        WordMisspelling( String word, int position )
        {
            setText( word );
            setPosition( position );
            setLength( word.length( ) );
            for ( Iterator it = WORDS.iterator( ); it.hasNext( ); )
            {
                String known = (String) it.next( );
                // No transposition, so "chek" gets "check" (one insertion) but "teh" does not get
                // "the" (two substitutions).
                if ( distance( word.toLowerCase( ), known ) <= 1 )
                    addSuggestion( known );
            }
        }
    }

    /**
     * Levenshtein distance in a single row; an empty a gives b's length.
     */
    static int distance( String a, String b )
    {
        int[] row = new int[ b.length( ) + 1 ];
        for ( int j = 0; j <= b.length( ); j++ )
            row[ j ] = j;
        for ( int i = 1; i <= a.length( ); i++ )
        {
            int diagonal = row[ 0 ];
            row[ 0 ] = i;
            for ( int j = 1; j <= b.length( ); j++ )
            {
                int above = row[ j ];
                int cost = a.charAt( i - 1 ) == b.charAt( j - 1 ) ? 0 : 1;
                // Insertion from the new left cell, deletion from the old cell above, match or
                // substitution from the old diagonal; "cat" to "cut" gives 1.
                row[ j ] = Math.min( Math.min( row[ j - 1 ], above ) + 1, diagonal + cost );
                diagonal = above;
            }
        }
        return row[ b.length( ) ];
    }

    public static void main( String[] args ) throws Exception
    {
        EngineFactory.registerConfiguration( new WordListConfiguration( ) );
        SpellEngine engine = (SpellEngine) EngineFactory.getSpellEngineConfiguration( Locale.UK )
                .getEngineInstance( );
        engine.ignoreWord( "textcheck" );

        // Printed positions are offsets in this joined string, not in the separate arguments.
        String text = String.join( " ", args );
        for ( Iterator it = engine.check( text ).iterator( ); it.hasNext( ); )
        {
            Misspelling m = (Misspelling) it.next( );
            System.out.println( m.getPosition( ) + ": " + m );
        }
    }
}
