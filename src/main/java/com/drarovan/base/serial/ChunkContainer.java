package com.drarovan.base.serial;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A chunk of a file: an id (for a node, its type id) and values by id (its field values). A value
 * is null, a String, an Integer or a nested chunk.
 */
public class ChunkContainer
{
   private static final int NULL = 0;
   private static final int STRING = 1;
   private static final int INTEGER = 2;
   private static final int CHUNK = 3;

   private final int mId;
   private final Map<Integer, Object> mValues = new LinkedHashMap<>();

   public ChunkContainer(int id)
   {
      mId = id;
   }

   public int getId()
   {
      return mId;
   }

   public Map<Integer, Object> getValues()
   {
      return mValues;
   }

   public void write(DataOutputStream out) throws IOException
   {
      out.writeInt(mId);
      out.writeInt(mValues.size());
      for (Map.Entry<Integer, Object> entry : mValues.entrySet())
      {
         out.writeInt(entry.getKey());
         writeValue(out, entry.getValue());
      }
   }

   public static ChunkContainer read(DataInputStream in) throws IOException, InvalidDocumentException
   {
      ChunkContainer chunk = new ChunkContainer(in.readInt());
      for (int count = in.readInt(); count > 0; count--)
      {
         int id = in.readInt();
         chunk.mValues.put(id, readValue(in));
      }
      return chunk;
   }

   public static void writeValue(DataOutputStream out, Object value) throws IOException
   {
      if (value == null)
      {
         out.writeByte(NULL);
      }
      else if (value instanceof String string)
      {
         out.writeByte(STRING);
         out.writeUTF(string);
      }
      else if (value instanceof Integer integer)
      {
         out.writeByte(INTEGER);
         out.writeInt(integer);
      }
      else if (value instanceof ChunkContainer chunk)
      {
         out.writeByte(CHUNK);
         chunk.write(out);
      }
      else
      {
         throw new IllegalArgumentException("A value of " + value.getClass().getName() + " cannot be written");
      }
   }

   public static Object readValue(DataInputStream in) throws IOException, InvalidDocumentException
   {
      int kind = in.readByte();
      switch (kind)
      {
         case NULL:
            return null;
         case STRING:
            return in.readUTF();
         case INTEGER:
            return in.readInt();
         case CHUNK:
            return read(in);
         default:
            throw new InvalidDocumentException("The file is damaged: unknown value kind " + kind);
      }
   }
}
