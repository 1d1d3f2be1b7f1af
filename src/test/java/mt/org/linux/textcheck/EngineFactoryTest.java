/*
 * Registers four configurations of three kinds once for the whole class and checks lookup by id,
 * the per-kind lists, locale matching and the default pick. As asserted, a configuration with only
 * a language serves that language in any country, a country-only GB locale still matches British
 * English, and the empty-language configuration serves every locale.
 */
package mt.org.linux.textcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collection;
import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;

public class EngineFactoryTest
{
    static EngineConfiguration british = new TestEngines.Spell( "en_GB", Locale.UK );
    /**
     * The empty language acts as a wildcard: it is returned for Locale.US and is the default for
     * Locale.FRANCE.
     */
    static EngineConfiguration anyLanguage = new TestEngines.Spell( "any", new Locale( "" ) );
    static EngineConfiguration german = new TestEngines.Hyph( "de", Locale.GERMAN );
    static EngineConfiguration english = new TestEngines.Info( "en", Locale.ENGLISH );

    @BeforeClass
    public static void register()
    {
        EngineFactory.registerConfiguration( british );
        EngineFactory.registerConfiguration( anyLanguage );
        EngineFactory.registerConfiguration( german );
        EngineFactory.registerConfiguration( english );
    }

    @Test
    public void getConfigurationByIdOrThrow() throws Exception
    {
        // Ids are the kind passed to the configuration's constructor, a colon and its code.
        assertSame( british, EngineFactory.getConfiguration( "test:en_GB" ) );
        try
        {
            EngineFactory.getConfiguration( "test:fr" );
            fail( );
        }
        catch ( NoSuchConfigurationException e )
        {
            assertEquals( "No such configuration", e.getMessage( ) );
        }
    }

    @Test
    public void listsPerKindAndLocale()
    {
        // Counts assume these four are the only registrations in the JVM.
        assertEquals( 4, EngineFactory.getAllConfigurations( ).size( ) );
        Collection spell = EngineFactory.getAllSpellEngineConfigurations( );
        assertEquals( 2, spell.size( ) );
        assertTrue( spell.contains( british ) && spell.contains( anyLanguage ) );
        assertEquals( "[" + german + "]", EngineFactory.getAllHyphEngineConfigurations( ).toString( ) );
        assertEquals( "[" + english + "]", EngineFactory.getAllInformativeEngineConfigurations( ).toString( ) );

        assertEquals( 2, EngineFactory.getSpellEngineConfigurations( Locale.UK ).size( ) );
        assertEquals( 2, EngineFactory.getSpellEngineConfigurations( new Locale( "", "GB" ) ).size( ) );
        // en_GB is left out for the US because its country differs.
        assertEquals( "[" + anyLanguage + "]", EngineFactory.getSpellEngineConfigurations( Locale.US ).toString( ) );
        assertEquals( "[" + english + "]", EngineFactory.getInformativeEngineConfigurations( Locale.UK ).toString( ) );
        assertEquals( 0, EngineFactory.getHyphEngineConfigurations( Locale.ENGLISH ).size( ) );
    }

    @Test
    public void defaultIsFirstMatchElseThrows() throws Exception
    {
        assertSame( german, EngineFactory.getHyphEngineConfiguration( Locale.GERMANY ) );
        // With no French spell configuration registered, the wildcard is the only match and so the
        // default.
        assertSame( anyLanguage, EngineFactory.getSpellEngineConfiguration( Locale.FRANCE ) );
        try
        {
            // No hyphenation configuration matches French, so the lookup throws instead of
            // returning null.
            EngineFactory.getHyphEngineConfiguration( Locale.FRENCH );
            fail( );
        }
        catch ( NoSuchConfigurationException e )
        {
        }
    }
}
