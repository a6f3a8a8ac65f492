/*
 * Keeps a client-side index of portal blocks for each chunk and draws them every frame with custom
 * shaders. updateChunk scans chunk sections and, for each portal block, records which of its eight
 * same-layer neighbours are not portals. It stores that mask, with two world flags, in
 * GlobalPortalStorage, keyed by chunk long and packed local position. The render callback reads
 * that map to emit one quad per block and a tall aurora quad for a subset, while splashes and
 * flare feed shader uniforms. reload marks a world dirty so that a later world tick rebuilds the
 * whole index through runReload.
 */
package bridaren.netherlock;

import bridaren.netherlock.block.ModBlocks;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientChunkEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1923;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2791;
import net.minecraft.class_2826;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_310;
import net.minecraft.class_3545;
import net.minecraft.class_5819;

import nishio.lazuli_lib.core.events.LazuliRenderEvents;
import nishio.lazuli_lib.core.miscellaneous.LazuliClock;
import nishio.lazuli_lib.core.world_rendering.LapisRenderer;
import nishio.lazuli_lib.core.world_rendering.LazuliBufferBuilder;
import nishio.lazuli_lib.core.world_rendering.LazuliVertex;
import nishio.lazuli_lib.internals.LazuliLog;

import org.jetbrains.annotations.NotNull;
import org.joml.Vector4f;

public class PortalRendererManager {
    /**
     * Set true while updateChunk runs, and the render callback returns early while it is set, so
     * the map is not drawn in the middle of a scan.
     */
    public static boolean updating=false;
    /**
     * Base height for the packing helpers, so a packed y is an offset from it. updateChunk uses
     * the world's own bottom through a local variable of the same name, not this field.
     */
    static int bottomY=-64;
    private static final class_5819 random = class_5819.method_43047();
    /**
     * Per-world countdown set to 2 by reload. The start-of-tick handler takes 2 to 1, then 1 to 0,
     * and runs runReload on the third tick. Calling reload again inside that window restarts the
     * count, so several calls give one rebuild.
     */
    private static final Map<class_1937,Integer> dirtyCounters=new HashMap<>();
    /**
     * Returns where with the bit set when val is true and cleared otherwise. For example,
     * setBit(2,true,1) gives 5 and setBit(0,false,5) gives 4.
     */
    private static int setBit(int bit, boolean val, int where){
        var mask=1<<bit;
        return val ? where | mask : where&(~mask);
    }
    /**
     * y must lie in bottomY..bottomY+4095 or it wraps. Example: x=3, y=70, z=5 gives 3 + 5*16 +
     * 134*256 = 34387.
     */
    public static int packLocalChunkCoordInInt(int x,int y,int z){
        // Layout is x in bits 0-3, z in bits 4-7 and the y offset in bits 8-19. x and z are
        // masked, so callers must already have wrapped them into 0..15.
        return ((x&0xF)|((z&0xF)<<4)|(((y-bottomY)&0xFFF)<<8));
    }
    /**
     * Returns {x, y, z}, unlike the packed order of x, z, y. For example, 34387 gives x=3, z=5 and
     * y=134-64=70.
     */
    public static int[] unpackChunkCoordFromInt(int packed){
        var x=packed&0xF;
        packed>>=4;
        var z=packed&0xF;
        packed>>=4;
        var y=(packed&0xFFF)+bottomY;
        return new int[]{x,y,z};
    }
    /**
     * One static map shared by the scan, tick and render code. Entries leave it only through
     * removeMarked, removeChunk or the full clear in runReload.
     */
    public static class GlobalPortalStorage{
        // chunk long -> packed local position -> neighbour flags (bits 0-7), overworld (bit 9), nether (bit 10)
        public static final Map<Long, Map<Integer,Integer>> PORTALS=new HashMap<>();
        /**
         * Pending deletions, held as pairs of chunk key and packed position. They take effect only
         * when removeMarked runs.
         */
        public static Set<class_3545<Long,Integer>> markedForRemoval = new HashSet<>();
        /**
         * x and z may be -1 or 16 here, so the chunk is shifted by one and the coordinate wrapped;
         * x=-1 in chunk 4 becomes x=15 in chunk 3, and x=16 becomes x=0 in chunk 5.
         */
        public static void add(class_1923 chunkPos, int x, int y, int z, int outVal){
            var chunkPosTarget=new class_1923(
                    chunkPos.field_9181+(x<0?-1:x>15?1:0),
                    chunkPos.field_9180+(z<0?-1:z>15?1:0)
            );
            int packedPos=packLocalChunkCoordInInt((16+x)%16,y,(16+z)%16);
            var portalSet=PORTALS.computeIfAbsent(chunkPosTarget.method_8324(), k -> new HashMap<>());
            // A new entry starts from -1 (all bits set) and is ANDed with outVal. A neighbour bit
            // therefore stays set only if every scan that reached this block found that neighbour
            // not to be a portal.
            portalSet.put(packedPos, portalSet.getOrDefault(packedPos,-1)&outVal);
            // Adding a block cancels any queued removal of the same chunk and position pair.
            markedForRemoval.remove(new class_3545<>(chunkPosTarget.method_8324(),packedPos));
        }
        /**
         * Shifts and wraps exactly as add does, but only queues the key.
         */
        public static void markForRemoval(@NotNull class_1923 chunkPos, int x, int y, int z){
            var chunkPosTarget=new class_1923(
                    chunkPos.field_9181+(x<0?-1:x>15?1:0),
                    chunkPos.field_9180+(z<0?-1:z>15?1:0)
            );
            int packedPos=packLocalChunkCoordInInt((16+x)%16,y,(16+z)%16);
            markedForRemoval.add(new class_3545<>(chunkPosTarget.method_8324(), packedPos));
        }
        /**
         * Deletes each queued position, and drops a chunk's inner map once it is empty, so this
         * path leaves no empty maps behind. The queue is emptied afterwards.
         */
        public static void removeMarked(){
            for(var marked:markedForRemoval){
                var portals=PORTALS.get(marked.method_15442());
                if(portals!=null){
                    portals.remove(marked.method_15441());
                    if(portals.isEmpty()){
                        PORTALS.remove(marked.method_15442());
                    }
                }
            }
            markedForRemoval.clear();
        }
        public static void removeChunk(class_1923 chunkPos){
            PORTALS.remove(chunkPos.method_8324());
        }
        /**
         * Returns default_ only when the chunk has no entry at all, so a known chunk with no entry
         * at that position gives false. The caller passes the already shifted chunk, and x and z
         * are wrapped here as in add.
         */
        public static boolean checkPortalOrDefault(int x,int y,int z,class_1923 chunkPos, boolean default_){
            var portals=PORTALS.get(chunkPos.method_8324());
            if(portals==null)return default_;
            int packedPos=packLocalChunkCoordInInt((16+x)%16,y,(16+z)%16);
            return portals.containsKey(packedPos);
        }
    }
    /**
     * A single ripple event. start is read from cron when the object is built, and time is
     * rewritten every frame by the render callback as elapsed seconds times 20.
     */
    static class Splash{
        public float x;
        public float z,time,force,start=cron.readLerpedSeconds();
        public Splash(float force,class_243 position){
            this.x=(float)position.method_10216();
            this.z=(float)position.method_10215();
            this.force=force;
            time=0.0f;
        }
        /**
         * Slots 0..3 map to the uniforms splash0..splash3, and any higher slot is ignored.
         */
        public void setUniform(int num,class_243 cameraPos){
            if(num>3)return;
            ModShaders.NETHER_PORTAL_SHADER.setUniform("splash"+num,new Vector4f(
                    x,
                    z,
                    time,force
            ));
        }
    }
    public static List<Splash>splashes=new ArrayList<>();
    /**
     * If who equals the UUID of the client's player, this only restarts the
     * PortalTravelRendererManager cronometer and returns, so that player gets no particles and no
     * Splash. Otherwise it spawns 32 SPLASH1 particles, each with vertical speed strength times
     * 5..28 before method_49272 is applied, and queues a Splash.
     */
    public static void addSplash(class_243 position,float strength,UUID who){
        var mc=class_310.method_1551();
        if(mc.field_1724.method_5667().equals(who)){
            PortalTravelRendererManager.cron.reset();
            PortalTravelRendererManager.cron.start();
            return;
        }
        for(int i=0;i<32;i++){
            var pos=position.method_49272(random,1.0f);
            var dir=new class_243(0,strength*(5+23*random.method_43058()),0).method_49272(random,4.0f);
            ModParticles.SPLASH1.addParticle(pos.method_1031(0,5,0),dir,random.method_43058());
        }
        splashes.add(new Splash(strength,position));
    }
    /**
     * Shared clock for splash ages, both shaders' Time uniforms and the value that turns each
     * aurora quad.
     */
    public static LazuliClock.Cronometer cron=LazuliClock.newCronometer();
    /**
     * Screen flare strength. It is cut to 40% every tick, raised near a portal in the player's
     * chunk, and sent to the flare shader by the HUD callback.
     */
    static float flare=0.0f;
    /**
     * Chunks named in reload calls, per world. runReload rescans them even when they have no
     * stored portals yet.
     */
    private static final Map<class_1937,List<class_1923>> extraDirtyChunks=new HashMap<>();
    public static void reload(class_1937 world,class_1923 chunkPos){
        dirtyCounters.putIfAbsent(world,0);
        dirtyCounters.replace(world,2);
        extraDirtyChunks.putIfAbsent(world,new ArrayList<>());
        extraDirtyChunks.get(world).add(chunkPos);
        LazuliLog.Shaders.info("Scheduling portal reload");
    }
    /**
     * Gathers every chunk that has stored portals plus this world's queued chunks. It then clears
     * the whole map, including entries from other worlds, and rescans each gathered chunk that
     * passes the world's method_22340 check. It needs a list from reload for this world.
     */
    public static void runReload(class_1937 world){
        LazuliLog.Shaders.info("Reloading portals");
        Set<class_1923> chunks=new HashSet<>();
        var keys=GlobalPortalStorage.PORTALS.keySet();
        keys.forEach(k->{
            if(GlobalPortalStorage.PORTALS.get(k).isEmpty()){
                return;
            }
            chunks.add(new class_1923(k));
        });
        extraDirtyChunks.get(world).forEach(chunks::add);
        // Clearing first matters because add ANDs into existing entries, so old neighbour masks
        // would otherwise survive the rescan.
        GlobalPortalStorage.PORTALS.clear();
        for(var cPos:chunks){
            if(world.method_22340(cPos.method_33943(30))) {
                var chunk=world.method_22350(cPos.method_33943(30));
                updateChunk(world,chunk);
            }
        }
    }
    /**
     * Each call registers every handler below again.
     */
    public static void register(){
        ClientTickEvents.START_WORLD_TICK.register(clientWorld -> {
            // Keys are copied to an array because the loop removes entries from dirtyCounters.
            var dirty=dirtyCounters.keySet().toArray(class_1937[]::new);
            for(int i=dirty.length-1;i>=0;i--){
                var world=dirty[i];
                var counter=dirtyCounters.get(world);
                if(counter!=null) {
                    if (counter == 0) {
                        runReload(world);
                        dirtyCounters.remove(world);
                        extraDirtyChunks.remove(world);
                    }else
                        dirtyCounters.replace(world, counter - 1);
                }
            }
            var player=class_310.method_1551().field_1724;
            // The decay runs even without a player, so 40 falls to 16, then 6.4, then 2.56 once
            // nothing raises it.
            flare*=0.4f;
            if(player==null)return;
            // Only portals stored in the player's own chunk can raise the flare.
            var chunk=player.method_31476().method_8324();
            if(GlobalPortalStorage.PORTALS.containsKey(chunk)){
                var portals=GlobalPortalStorage.PORTALS.get(chunk);

                // Whichever key the set's array yields first serves as the reference portal
                // height.
                var posKey=(int)portals.keySet().toArray()[0];
                var localPos=unpackChunkCoordFromInt(posKey);

                var pos=new class_1923(chunk).method_35231(localPos[0],localPos[1],localPos[2]);
                double yDist=player.method_23318()-pos.method_10264();
                // Divides the height above the portal by max(0.05, 0.1-0.9*vy), where vy is
                // field_1351 of method_18798(). At 10 blocks, vy=0 gives d=100, but vy=-1 gives
                // d=10.
                yDist/=Math.max(.05,.1-.9*player.method_18798().field_1351);

                // Keeps the larger of the current flare capped at 40 and 90/d²-0.1. For example,
                // d=10 gives 0.8, d=100 gives a negative value, and d=3 gives 9.9.
                flare=(float)Math.max(Math.min(.4f*100,flare),
                        90.0/(yDist*yDist)- .1 );
                // A player at or below the reference height gets no flare, because the divisor is
                // always positive and keeps the sign of yDist.
                if (yDist<=0.0) {
                    flare=0;
                }
            }
        });
        // The Flash uniform is set every frame, but the full-screen pass is drawn only above 0.03.
        HudRenderCallback.EVENT.register((drawContext, tickDelta) -> {
            ModShaders.NETHER_PORTAL_FLARE_SHADER.getUniformByNameOrDummy("Flash").method_1251(flare);
            if (flare>0.03) {
                ModShaders.NETHER_PORTAL_FLARE_SHADER.renderToScreen();
            }
        });
        LazuliRenderEvents.registerRenderCallback(
                ctx->{
                    if(updating)return;
                    var flash=0.0f;
                    var slot=0;
                    // Walks the list from newest to oldest, so removing by index does not skip
                    // entries and the four newest live splashes take slots 0..3. flash sums
                    // t^0.8·e^(-0.08t)·0.18, so t=10 adds about 0.51. A splash is dropped once t
                    // exceeds 300, which is 15 seconds.
                    for(int i=splashes.size()-1;i>=0;i--){
                        var s=splashes.get(i);
                        s.time=(cron.readLerpedSeconds()-s.start)*20;
                        flash+=Math.max(0,Math.pow(s.time,0.8)*Math.exp(-0.08*s.time)*.18);
                        if(s.time>300){
                            splashes.remove(i);
                        }else{
                            if(slot<4) {
                                s.setUniform(slot,ctx.camera().method_19326());
                                slot++;
                            }
                        }
                    }
                    // Zeroes the unused slots so that splashes from earlier frames do not linger
                    // in the shader.
                    for(int i=slot;i<4;i++) {
                        ModShaders.NETHER_PORTAL_SHADER.setUniform("splash"+i,new Vector4f(0.0f, 0.0f, 0.0f, 0.0f));
                    }
                    ModShaders.NETHER_PORTAL_SHADER.setUniform("Time", cron.readLerpedSeconds());
                    ModShaders.NETHER_PORTAL_AURORA_SHADER.setUniform("Time", cron.readLerpedSeconds());
                    ModShaders.NETHER_PORTAL_AURORA_SHADER.setUniform("Flash",flash);
                    ModShaders.NETHER_PORTAL_SHADER.setUniform("cameraPos", ctx.camera().method_19326());
                    // The buffer is fetched only for the first matching block, and bb stays null
                    // when nothing matches, which is why both draws check empty.
                    var empty=true;
                    LazuliBufferBuilder bb=null;
                    LapisRenderer.setShader(ModShaders.NETHER_PORTAL_SHADER);
                    LapisRenderer.disableCull();
                    LapisRenderer.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
                    var world = class_310.method_1551().field_1687;
                    if(world == null)return;
                    boolean isO = world.method_27983()==class_1937.field_25179;
                    boolean isN = world.method_27983()==class_1937.field_25180;
                    for(var chunkLong: GlobalPortalStorage.PORTALS.keySet()){
                        var portals=GlobalPortalStorage.PORTALS.get(chunkLong);
                        for(int packedPos:portals.keySet()) {
                            var data=portals.get(packedPos);
                            // A block is drawn only when its bits 9 and 10 equal the current
                            // world's isO and isN, so entries scanned in another world are
                            // skipped.
                            if(!(((data&1<<9)!=0)==isO&&((data&1<<10)!=0)==isN))continue;
                            var localPos=unpackChunkCoordFromInt(packedPos);
                            var cpos=new class_1923(chunkLong);
                            var pos = cpos.method_35231(localPos[0], localPos[1], localPos[2]);
                            if(empty)bb = ctx.getLazuliBB(class_293.class_5596.field_27382, class_290.field_20887);
                            renderPortalBlock(class_243.method_24954(pos),bb,data);
                            empty=false;
                        }
                    }
                    if(!empty)bb.drawAndReset();
                    LapisRenderer.setShader(ModShaders.NETHER_PORTAL_AURORA_SHADER);
                    LapisRenderer.disableCull();
                    RenderSystem.enableBlend();
                    // Depth writes are off for the aurora quads and are turned back on at the end
                    // of the callback.
                    RenderSystem.depthMask(false);
                    LapisRenderer.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
                    // only every 17th matching portal block gets an aurora
                    var cicle=99;
                    for(var chunkLong: GlobalPortalStorage.PORTALS.keySet()){
                        var portals=GlobalPortalStorage.PORTALS.get(chunkLong);
                        for(int packedPos:portals.keySet()){
                            var data=portals.get(packedPos);
                            if(!(((data&1<<9)!=0)==isO&&((data&1<<10)!=0)==isN))continue;
                            // Starting at 99 gives the first matching block an aurora, after which
                            // blocks 18, 35 and so on follow.
                            cicle++;
                            if(cicle>16){
                                cicle=0;
                            } else {
                                continue;
                            }
                            var localPos=unpackChunkCoordFromInt(packedPos);
                            var cpos=new class_1923(chunkLong);
                            var pos = cpos.method_35231(localPos[0], localPos[1], localPos[2]);
                            // Reuses bb from the first pass, which drawAndReset emptied. It cannot
                            // be null here, because any block that matches in this pass also
                            // matched in the first.
                            renderPortalAurora(class_243.method_24954(pos), bb, data);
                            empty=false;
                        }
                    }
                    if(!empty)bb.draw();
                    RenderSystem.depthMask(true);
                }
        );
        // Loaded chunks are scanned, and unloaded chunks lose their whole entry.
        ClientChunkEvents.CHUNK_LOAD.register(PortalRendererManager::updateChunk);
        ClientChunkEvents.CHUNK_UNLOAD.register((world,chunk)->
            GlobalPortalStorage.removeChunk(chunk.method_12004())
        );
    }
    /**
     * Each section holding the portal block is scanned layer by layer over an 18x18 window from -1
     * to 16, so edge blocks see their neighbours. Outside 0..15, neighbour state comes from
     * GlobalPortalStorage, so edge masks depend on which chunks were scanned before.
     */
    public static void updateChunk(class_1937 world,class_2791 chunk){
        updating=true;
        class_1923 chunkPos = chunk.method_12004();
        class_2826[] sections = chunk.method_12006();
        var bottomY=world.method_31607();
        boolean isO = world.method_27983()==class_1937.field_25179;
        boolean isN = world.method_27983()==class_1937.field_25180;
        for (int i = 0; i < sections.length; ++i) {
            class_2826 section = sections[i];
            if (section == null || section.method_38292()) continue;
            if (!section.method_12265().method_19526(blockState -> blockState.method_27852(ModBlocks.NETHER_PORTAL_BLOCK))) continue;
            // For example, a world bottom of -64 and i=8 give sectionY=64.
            var sectionY=bottomY+(i<<4);
            for (int y = 0; y < 16; ++y) {
                var worldY=sectionY+y;
                var prevXsames=0;
                var lastZsames=0;
                var currentZsames=0;
                // Three row masks slide along z: prevXsames is row z-1, lastZsames row z and
                // currentZsames row z+1. Column x sits at bit x+1, so x=-1 is bit 0 and x=16 is
                // bit 17.
                for (int z = -1; z < 17; ++z) {
                    prevXsames=lastZsames;
                    lastZsames=currentZsames;
                    currentZsames=0;
                    //x=-1, z+1
                    var isPortal=checkBlockStatePerSectionOrStorage(section,chunkPos,-1,worldY,z+1);
                    currentZsames|=isPortal?1:0;
                    //x=-1, z (first row only)
                    if(z==-1) {
                        isPortal=checkBlockStatePerSectionOrStorage(section,chunkPos,-1,worldY,z);
                        lastZsames|=isPortal?1:0;
                    }
                    for (int x = -1; x < 17; ++x) {
                        //x+1, z (first row only)
                        if(z==-1) {
                            isPortal=checkBlockStatePerSectionOrStorage(section,chunkPos,x+1,worldY,z);
                            lastZsames|=isPortal?1<<x+2:0;
                        }
                        //x+1, z+1
                        isPortal=checkBlockStatePerSectionOrStorage(section,chunkPos,x+1,worldY,z+1);
                        currentZsames|=isPortal?1<<x+2:0;
                        // bits 0-7: which of the eight neighbours are not portal blocks
                        var outData=0;
                        // Bits 0-2 are column x-1 in rows z-1, z and z+1, bits 3-4 are column x in
                        // rows z-1 and z+1, and bits 5-7 are column x+1 in rows z-1, z and z+1.
                        outData=setBit(0,(prevXsames&(1<<x))==0,outData);
                        outData=setBit(1,(lastZsames&(1<<x))==0,outData);
                        outData=setBit(2,(currentZsames&(1<<x))==0,outData);
                        outData=setBit(3,(prevXsames&(1<<x+1))==0,outData);
                        outData=setBit(4,(currentZsames&(1<<x+1))==0,outData);
                        outData=setBit(5,(prevXsames&(1<<x+2))==0,outData);
                        outData=setBit(6,(lastZsames&(1<<x+2))==0,outData);
                        outData=setBit(7,(currentZsames&(1<<x+2))==0,outData);
                        outData=setBit(9,isO,outData);
                        outData=setBit(10,isN,outData);
                        // Stores only positions that are portals themselves. At x or z of -1 or
                        // 16, add writes into the neighbouring chunk and ANDs this scan's view
                        // into that chunk's edge block.
                        if((lastZsames&(1<<x+1))!=0) {
                            GlobalPortalStorage.add(chunkPos,x,sectionY+y,z,outData);
                        }
                    }
                }
            }
        }
        updating=false;
    }
    /**
     * Inside 0..15, reads the section at local y (y-bottomY)%16 using the static bottomY, so y=70
     * gives 6. Outside, it asks the shifted chunk with a default of false, so a chunk missing from
     * the map counts as no portal.
     */
    public static boolean checkBlockStatePerSectionOrStorage(class_2826 section,class_1923 pos,int x,int y,int z){
        var ret=false;
        if(x>=0&&x<=15&&z>=0&&z<=15){
            ret= section.method_12254(x,(y-bottomY)%16,z).method_27852(ModBlocks.NETHER_PORTAL_BLOCK);
        }else{
            ret=GlobalPortalStorage.checkPortalOrDefault(x,y,z,new class_1923(
                    pos.field_9181+(x<0?-1:x>15?1:0),
                    pos.field_9180+(z<0?-1:z>15?1:0)
            ), false);
        }
        return ret;
    }
    /**
     * Draws one flat quad 0.6 above the block base over the full 1x1 footprint, with the x range
     * passed from 1 down to 0.
     */
    private static void renderPortalBlock(class_243 pos,LazuliBufferBuilder bb,int data){
        var height=0.6f;
        var size=1.0f;
        renderSide(pos,bb,size,0.0f,height,height,0.0f,size,data);
    }
    private static void renderPortalAurora(class_243 pos,LazuliBufferBuilder bb,int data){
        pos=pos.method_1031(.5,0,.5);
        renderAurora(pos,bb,data);
    }
    /**
     * Emits the corners (x1,z1), (x2,z1), (x2,z2) and (x1,z2) offset by pos. The colour carries
     * local x and z, then the low and high bytes of data over 255, so the shader gets the
     * neighbour mask and the world bits. For example, data=513 gives d1=1/255 and d2=2/255.
     */
    private static void renderSide(class_243 pos, LazuliBufferBuilder bb, float x1, float x2, float y1, float y2, float z1, float z2, int data){
        var u1=x1;
        var u2=x2;
        var v1=z1;
        var v2=z2;
        var d1=(data&0xFF)/255f;
        var d2=((data>>8)&0xFF)/255f;
        bb.addVertex(new LazuliVertex()
                .pos(
                        (x1+pos.field_1352),
                        (y1+pos.field_1351),
                       (z1+pos.field_1350))
                .color(x1,z1,d1,d2)
                .uv(u1,v1)
        );
        bb.addVertex(new LazuliVertex()
                .pos(
                        (x2+pos.field_1352),
                        (y1+pos.field_1351),
                        (z1+pos.field_1350))
                .color(x2,z1,d1,d2)
                .uv(u2,v1)
        );
        bb.addVertex(new LazuliVertex()
                .pos(
                        (x2+pos.field_1352),
                        (y2+pos.field_1351),
                        (z2+pos.field_1350))
                .color(x2,z2,d1,d2)
                .uv(u2,v2)
        );
        bb.addVertex(new LazuliVertex()
                .pos(
                        (x1+pos.field_1352),
                        (y2+pos.field_1351),
                       (z2+pos.field_1350))
                .color(x1,z2,d1,d2)
                .uv(u1,v2)
        );
    }
    /**
     * Emits one quad from the two points given by method_1020 and method_1019 of pos with disCam,
     * repeated 300 higher. The uv spans 0..1, and the colour carries only the data bytes. disCam
     * depends on pos y, pos x and cron time, so neighbouring auroras differ and keep turning.
     */
    private static void renderAurora(class_243 pos, LazuliBufferBuilder bb, int data){
        float u1,u2;
        float v1,v2;
        u1=0;
        u2=1;
        v1=0;
        v2=1;
        var disCam=new class_243(-7,0,-7).method_1024((float)(pos.field_1351*0.2+0.6891927946*pos.field_1352)+0.05f*cron.readLerpedSeconds());
        var d1=(data&0xFF)/255f;
        var d2=((data>>8)&0xFF)/255f;
        bb.addVertex(new LazuliVertex()
                .pos(pos.method_1020(disCam))
                .color(0,0,d1,d2)
                .uv(u1,v1)
        );
        bb.addVertex(new LazuliVertex()
                .pos(pos.method_1019(disCam))
                .color(0,0,d1,d2)
                .uv(u2,v1)
        );
        bb.addVertex(new LazuliVertex()
                .pos(pos.method_1019(disCam).method_1031(0,300,0))
                .color(0,0,d1,d2)
                .uv(u2,v2)
        );
        bb.addVertex(new LazuliVertex()
                .pos(pos.method_1020(disCam).method_1031(0,300,0))
                .color(0,0,d1,d2)
                .uv(u1,v2)
        );
    }
}
