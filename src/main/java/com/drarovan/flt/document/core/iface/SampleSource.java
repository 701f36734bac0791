/*
 * Pairs a sample file with the mapper used for it; both are fixed at construction and returned as
 * given.
 */
package com.drarovan.flt.document.core.iface;

import com.drarovan.samplefile.SampleFile;

import unnamed.SampleMapper;

/**
 * A sample as a region plays it: its file and the mapper that analyses it.
 */
public class SampleSource
{
    private final SampleFile file;
    private final SampleMapper mapper;

    public SampleSource(SampleFile file, SampleMapper mapper)
    {
        this.file = file;
        this.mapper = mapper;
    }

    public SampleFile getFile()
    {
        return file;
    }

    public SampleMapper getMapper()
    {
        return mapper;
    }
}
