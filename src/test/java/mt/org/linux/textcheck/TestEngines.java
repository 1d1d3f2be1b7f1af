/*
 * Configurations for each engine kind, each keeping a locale and passing a kind and code to its
 * base class, which the factory combines into ids such as test:en_GB. Spell builds a WordList,
 * Hyph builds a Hyphenator that hands the text to HyphEngine.toWords, and Info's getEngineInstance
 * always throws, so it can be listed and looked up but never run. WordList reports unknown words
 * as Unknown misspellings, whose suggestions are the list's words of equal length.
 */
package mt.org.linux.textcheck;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import mt.org.linux.textcheck.info.InformativeEngineConfiguration;

/**
 * Small engines and configurations, as the library's callers write them.
 */
public class TestEngines
{
    public static class Spell extends SpellEngineConfiguration
    {
        /**
         * Returned unchanged by getLocale; tests pass an empty-language locale to match every
         * locale.
         */
        private Locale locale;

        public Spell( String code, Locale locale )
        {
            super( "test", code );
            this.locale = locale;
        }

        public Locale getLocale()
        {
            return locale;
        }

        public Engine getEngineInstance() throws EngineException
        {
            return new WordList( this );
        }
    }

    public static class Hyph extends HyphEngineConfiguration
    {
        private Locale locale;

        public Hyph( String code, Locale locale )
        {
            super( "hyph", code );
            this.locale = locale;
        }

        public Locale getLocale()
        {
            return locale;
        }

        public Engine getEngineInstance() throws EngineException
        {
            return new Hyphenator( this );
        }
    }

    public static class Info extends InformativeEngineConfiguration
    {
        private Locale locale;

        public Info( String code, Locale locale )
        {
            super( "info", code );
            this.locale = locale;
        }

        public Locale getLocale()
        {
            return locale;
        }

        public Engine getEngineInstance() throws NoSuchEngineException
        {
            throw new NoSuchEngineException( );
        }
    }

    /** Reports each space-separated word that is not in its list. */
    public static class WordList extends SpellEngine
    {
        /**
         * Matched case-sensitively, and shared with Unknown's suggestion search.
         */
        static final List WORDS = Arrays.asList( new String[] { "the", "cat", "sat", "on", "mat" } );

        public WordList( SpellEngineConfiguration conf ) throws EngineException
        {
            super( conf );
        }

        protected List doCheck( String text )
        {
            ArrayList mistakes = new ArrayList( );
            // Splitting on single spaces keeps punctuation on a word, so "mat." would be unknown.
            String[] words = text.split( " " );
            int position = 0;
            for ( int i = 0; i < words.length; i++ )
            {
                if ( !WORDS.contains( words[ i ] ) )
                    mistakes.add( new Unknown( words[ i ], position ) );
                // Offsets assume one space after each word; in "the cst" the second word lands at
                // 3 + 1 = 4.
                position += words[ i ].length( ) + 1;
            }
            return mistakes;
        }

        public String getEngineCode()
        {
            return "test";
        }
    }

    /** Suggests the known words of the same length. */
    static class Unknown extends Misspelling
    {
        Unknown( String word, int position )
        {
            setText( word );
            setPosition( position );
            setLength( word.length( ) );
            for ( Iterator it = WordList.WORDS.iterator( ); it.hasNext( ); )
            {
                String known = (String) it.next( );
                // For "cst" this suggests the, cat, sat and mat, in list order; for "xy" only on.
                if ( known.length( ) == word.length( ) )
                    addSuggestion( known );
            }
        }
    }

    public static class Hyphenator extends HyphEngine
    {
        public Hyphenator( HyphEngineConfiguration conf ) throws EngineException
        {
            super( conf );
        }

        protected List doCheck( String text )
        {
            return toWords( text );
        }

        public String getEngineCode()
        {
            return "hyph";
        }
    }
}
