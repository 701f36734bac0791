/*
 * Turns a Document into bytes and back. Saving flattens nodes and tracks into chunks through
 * toChunk, writes the magic number, metadata and chunks, stores the file and keeps the bytes as
 * the document's content. Opening reads the same layout, upgrades the chunks through the
 * converters, drops chunks with unknown ids and rebuilds nodes through toNode. A subclass supplies
 * the magic number and registers its converters in order before any read or write. The converter
 * count is the version written and the chain index each file starts from. Node types come from the
 * MasterRegistry singleton.
 */
package com.drarovan.base.serial.file;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.drarovan.base.serial.ChunkContainer;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.master.MasterRegistry;
import com.drarovan.ramona.core.NodeView;
import com.drarovan.ramona.core.NodeView2;

import unnamed.CoreDescriptor;
import unnamed.FieldDescriptor;
import unnamed.TrackInfo;

/**
 * A file format: its magic number, the metadata (with the format version, which is the length of
 * the registered converter chain) and the chunks. Reading runs the chain from the file's version
 * on and keeps the chunks acceptsChunk accepts. A document's nodes, then its tracks, are written as
 * chunks of their type id holding their field values by field id, and read back through the
 * registry.
 */
public abstract class AbstractFileFormat
{
   public static final String FORMAT_VERSION = "format_version";

   /**
    * Written first and checked first, so a file of another format fails before anything else is
    * parsed.
    */
   private final int mMagicNumber;
   /**
    * Converter i takes a file from version i to version i + 1, so the order of the addConverter
    * calls is the order of the chain.
    */
   private final List<FileFormatConverter> mConverters = new ArrayList<>();

   protected AbstractFileFormat(int magicNumber)
   {
      mMagicNumber = magicNumber;
   }

   public int getFormatVersion()
   {
      // With three converters registered, files are written as version 3.
      return mConverters.size();
   }

   protected void addConverter(FileFormatConverter converter)
   {
      mConverters.add(converter);
   }

   protected void addMetaData(Map<String, Object> metaData)
   {
      metaData.put(FORMAT_VERSION, getFormatVersion());
   }

   protected void checkVersion(Map<String, Object> metaData) throws InvalidDocumentException, InvalidMetaDataValueException, MissingMetaDataValueException
   {
      // REQUIRED makes a file without a version fail with MissingMetaDataValueException. A version
      // that is not an Integer fails with InvalidMetaDataValueException. Of the Integers, only
      // negative ones are rejected here.
      if (MetaDataUtils.getInt(metaData, FORMAT_VERSION, 0, MetaDataUtils.REQUIRED) < 0)
      {
         throw new InvalidMetaDataValueException(FORMAT_VERSION, metaData.get(FORMAT_VERSION));
      }
   }

   protected boolean acceptsChunk(ChunkContainer chunkContainer)
   {
      // Subclasses can override this filter. By default it keeps chunks whose id names a
      // registered type, so top-level chunks of unknown types are dropped on read instead of
      // failing in toNode.
      return MasterRegistry.getInstance().getType(chunkContainer.getId()) != null;
   }

   public ByteArrayOutputStream write(Map<String, Object> metaData, List<ChunkContainer> chunks) throws IOException
   {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      DataOutputStream out = new DataOutputStream(bytes);
      out.writeInt(mMagicNumber);
      // Keys are written as UTF strings and values with the chunk value encoding, so metadata can
      // hold only the types writeValue accepts.
      out.writeInt(metaData.size());
      for (Map.Entry<String, Object> entry : metaData.entrySet())
      {
         out.writeUTF(entry.getKey());
         ChunkContainer.writeValue(out, entry.getValue());
      }
      out.writeInt(chunks.size());
      for (ChunkContainer chunk : chunks)
      {
         chunk.write(out);
      }
      out.flush();
      return bytes;
   }

   public List<ChunkContainer> read(byte[] bytes) throws IOException, InvalidDocumentException
   {
      try
      {
         DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
         if (in.readInt() != mMagicNumber)
         {
            throw new InvalidDocumentException("This is not a file of this format");
         }
         Map<String, Object> metaData = new LinkedHashMap<>();
         for (int count = in.readInt(); count > 0; count--)
         {
            String key = in.readUTF();
            metaData.put(key, ChunkContainer.readValue(in));
         }
         checkVersion(metaData);
         List<ChunkContainer> chunks = new ArrayList<>();
         for (int count = in.readInt(); count > 0; count--)
         {
            chunks.add(ChunkContainer.read(in));
         }
         // Conversion starts at the file's own version: under three converters, a version-1 file
         // runs converters 1 and 2. A file at or above the current version runs none.
         for (int version = MetaDataUtils.getInt(metaData, FORMAT_VERSION, 0, MetaDataUtils.REQUIRED); version < getFormatVersion(); version++)
         {
            mConverters.get(version).convert(metaData, chunks);
         }
         // Filtering happens after conversion, so a converter can rewrite ids into registered ones
         // before the check.
         chunks.removeIf(chunk -> !acceptsChunk(chunk));
         return chunks;
      }
      catch (EOFException e)
      {
         // Running out of bytes anywhere, in the metadata or in a chunk, is reported as a damaged
         // document rather than as an I/O failure.
         throw new InvalidDocumentException("The file is damaged: it ends early");
      }
   }

   /**
    * Writes the document's nodes and tracks that have a registered type. A node without one has
    * no chunk id and is left out, and so is a field value or list item that is such a node. A
    * field the file does not keep is left out too.
    */
   public void save(Document document, File file) throws IOException
   {
      List<ChunkContainer> chunks = new ArrayList<>();
      List<NodeView> nodes = new ArrayList<>(document.getNodes());
      // Nodes come first and tracks after. open sorts them back by whether each rebuilt node is a
      // TrackInfo.
      nodes.addAll(document.getTracks());
      for (NodeView node : nodes)
      {
         if (node.getType() != null)
         {
            chunks.add(toChunk(node));
         }
      }
      Map<String, Object> metaData = new LinkedHashMap<>();
      addMetaData(metaData);
      ByteArrayOutputStream content = write(metaData, chunks);
      // The file is written before the content is set, so if the write fails the document keeps
      // its old content.
      Files.write(file.toPath(), content.toByteArray());
      document.setContent(content);
   }

   public Document open(File file) throws IOException, InvalidDocumentException
   {
      byte[] bytes = Files.readAllBytes(file.toPath());
      Document document = new Document(file.getName());
      for (ChunkContainer chunk : read(bytes))
      {
         NodeView2 node = toNode(chunk);
         if (node instanceof TrackInfo track)
         {
            document.addTrack(track);
         }
         else
         {
            document.addNode(node);
         }
      }
      // A copy of the bytes read becomes the content, the same form that save stores.
      ByteArrayOutputStream content = new ByteArrayOutputStream(bytes.length);
      content.writeBytes(bytes);
      document.setContent(content);
      return document;
   }

   private static ChunkContainer toChunk(NodeView node)
   {
      CoreDescriptor type = node.getType();
      ChunkContainer chunk = new ChunkContainer(type.getRegistryId());
      for (FieldDescriptor field : type.getFields())
      {
         if (!field.isSaved())
         {
            continue;
         }
         Object value = type.getFieldValue(node, field.getId());
         if (value instanceof NodeView nested)
         {
            if (nested.getType() == null)
            {
               continue;
            }
            value = toChunk(nested);
         }
         else if (value instanceof List<?> items)
         {
            List<ChunkContainer> chunks = new ArrayList<>();
            for (Object item : items)
            {
               // Every item of a list value is cast to NodeView. Items without a type are dropped,
               // so the saved list can be shorter than the live one.
               if (((NodeView) item).getType() != null)
               {
                  chunks.add(toChunk((NodeView) item));
               }
            }
            value = chunks;
         }
         // Any other value is stored as it is. It must be a kind that ChunkContainer.writeValue
         // accepts, or write throws later.
         chunk.getValues().put(field.getId(), value);
      }
      return chunk;
   }

   private static NodeView2 toNode(ChunkContainer chunk) throws InvalidDocumentException
   {
      CoreDescriptor type = MasterRegistry.getInstance().getType(chunk.getId());
      if (type == null)
      {
         // acceptsChunk does not filter nested chunks, so an unknown type inside a field stops the
         // whole open here.
         throw new InvalidDocumentException("This build has no node type " + chunk.getId());
      }
      NodeView2 node = type.newNode();
      for (Map.Entry<Integer, Object> entry : chunk.getValues().entrySet())
      {
         Object value = entry.getValue();
         if (value instanceof List<?> chunks)
         {
            List<NodeView2> items = new ArrayList<>();
            for (Object item : chunks)
            {
               items.add(toNode((ChunkContainer) item));
            }
            value = items;
         }
         // A single nested chunk becomes a node. Every other value, null included, is assigned
         // exactly as it was read.
         type.assignFieldValue(node, entry.getKey(), value instanceof ChunkContainer nested ? toNode(nested) : value);
      }
      return node;
   }
}
