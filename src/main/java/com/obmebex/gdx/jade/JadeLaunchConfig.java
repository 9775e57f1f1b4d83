/*
 * Holds a game's launch settings: module, type, argument array, optional string parameters and a
 * random seed. Every constructor funnels into the five-argument one, which keeps its own copies of
 * the argument array and the parameter map. Constructors without a module ask Plugins.gameLauncher
 * for the current module's name, and those without a seed draw one from
 * RandomUtil.nextInt(Integer.MAX_VALUE).
 */
package com.obmebex.gdx.jade;

import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.StringUtil;

import java.util.Arrays;
import java.util.HashMap;

import marker.ActionInfoMarker;

/** 游戏启动参数
 * 
 * */
public class JadeLaunchConfig implements ActionInfoMarker
{
    public String module;
    public String type;
    public String[] arguments;
    public HashMap<String, String> parameters;
    public long seed;

    public JadeLaunchConfig (String module, String type, String[] arguments, long seed)
    {
        this( module, type, arguments, null, seed );
    }

    public JadeLaunchConfig (String module, String type, String[] arguments,
            HashMap<String, String> parameters)
    {
        this( module, type, arguments, parameters, RandomUtil.nextInt( Integer.MAX_VALUE ) );
    }

    public JadeLaunchConfig (String module, String type, String[] arguments,
            HashMap<String, String> parameters, long seed)
    {
        super();
        this.module = module;
        this.type = type;
        // Shallow copies, so later changes to the caller's array or map don't reach this config; a
        // null input stays null.
        this.arguments = arguments != null ? Arrays.copyOf( arguments, arguments.length ) : null;
        this.parameters = parameters != null ? new HashMap<String, String>( parameters ) : null;
        this.seed = seed;
    }

    public JadeLaunchConfig (String module, String type, String[] arguments)
    {
        this( module, type, arguments, RandomUtil.nextInt( Integer.MAX_VALUE ) );
    }

    public JadeLaunchConfig (String type, String[] arguments, HashMap<String, String> parameters)
    {
        this( Plugins.gameLauncher.getModule().getName(), type, arguments, parameters );
    }
    
    public JadeLaunchConfig (String type, String[] arguments)
    {
        this( Plugins.gameLauncher.getModule().getName(), type, arguments );
    }
    
	public JadeLaunchConfig (String type)
	{
        this( Plugins.gameLauncher.getModule().getName(), type, new String[0] );
    }

    public JadeLaunchConfig (JadeGame game)
    {
        // The module comes from the game's package name and the type from its game name.
        this( game.getPackageName(), game.getGameName(), game.getArguments() );
    }

    public JadeLaunchConfig ()
    {
        this( null, null, new String[0] );
    }

    @Override
    public String toString ()
    {
        StringBuilder sb = new StringBuilder();
        sb.append( "{" );
        sb.append( "module:" + module );
        sb.append( ", type:" + type );
        sb.append( ", arguments:[" + StringUtil.join( arguments, "," ) + "]" );
        // parameters stays null for constructors that take no map; for example, module m, type t
        // and arguments [x,y] print {module:m, type:t, arguments:[x,y]}.
        if (parameters != null)
        {
            sb.append( ", parameters:" + parameters );
        }
        sb.append( "}" );
        return sb.toString();
    }
}
