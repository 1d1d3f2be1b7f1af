/*
 * Writes system and user preferences naming an engine class and default configuration ids, then
 * checks which Italian spell configuration EngineFactory lists and picks. Loading Registering by
 * name runs its static block, which registers the two configurations; the After method removes
 * both preference nodes.
 */
package mt.org.linux.textcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.util.List;
import java.util.Locale;
import java.util.prefs.Preferences;

import org.junit.After;
import org.junit.Test;

/**
 * Writes the preferences before EngineFactory loads; surefire runs each test class in a JVM of
 * its own.
 */
public class EngineFactoryPreferencesTest
{
    public static class Registering
    {
        static
        {
            EngineFactory.registerConfiguration( new TestEngines.Spell( "a", Locale.ITALIAN ) );
            EngineFactory.registerConfiguration( new TestEngines.Spell( "b", Locale.ITALIAN ) );
        }
    }

    static Preferences system = Preferences.systemNodeForPackage( Engine.class );
    static Preferences user = Preferences.userNodeForPackage( Engine.class );

    @Test
    public void enginesLoadAndUserDefaultComesFirst() throws Exception
    {
        // An unloadable class listed first must not stop the second entry from loading, or the
        // list would not hold two configurations.
        system.node( "engines" ).put( "1", "no.such.Engine" );
        system.node( "engines" ).put( "2", Registering.class.getName( ) );
        system.node( "defaults" ).put( "1", "test:b" );
        // The first user default names no configuration, so the expected pick, test:a, shows
        // unknown ids are skipped and user defaults win over the system's test:b.
        user.node( "defaults" ).put( "1", "test:unknown" );
        user.node( "defaults" ).put( "2", "test:a" );

        List italian = (List) EngineFactory.getSpellEngineConfigurations( Locale.ITALY );
        assertEquals( 2, italian.size( ) );
        EngineConfiguration chosen = EngineFactory.getSpellEngineConfiguration( Locale.ITALY );
        assertSame( EngineFactory.getConfiguration( "test:a" ), chosen );
        assertNotSame( italian.get( 0 ), chosen );
    }

    @After
    public void clear() throws Exception
    {
        system.removeNode( );
        user.removeNode( );
        system.flush( );
        user.flush( );
    }
}
